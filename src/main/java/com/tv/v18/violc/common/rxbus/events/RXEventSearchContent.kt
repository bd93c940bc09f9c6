/*
 * Data-free event class; since it is not a data class, instances compare by identity.
 */
package com.tv.v18.violc.common.rxbus.events

class RXEventSearchContent
