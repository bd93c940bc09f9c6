// Download filter part held by Filters; no caller uses a member.
package com.tv.v18.violc.download.model

class Include
