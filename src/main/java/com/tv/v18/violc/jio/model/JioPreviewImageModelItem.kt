// One preview (scrub) thumbnail entry of a JioPreviewImageModel list; the code reads none of its values.
package com.tv.v18.violc.jio.model

class JioPreviewImageModelItem
