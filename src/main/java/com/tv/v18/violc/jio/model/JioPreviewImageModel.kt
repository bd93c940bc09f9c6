/*
 * Typed ArrayList of JioPreviewImageModelItem entries that adds no behaviour of its own.
 */
package com.tv.v18.violc.jio.model

class JioPreviewImageModel : ArrayList<JioPreviewImageModelItem>()
