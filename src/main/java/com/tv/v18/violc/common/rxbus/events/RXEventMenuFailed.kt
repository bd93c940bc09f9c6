// Bus event written from its callers: no payload, subscribers react to its type only.
package com.tv.v18.violc.common.rxbus.events

class RXEventMenuFailed
