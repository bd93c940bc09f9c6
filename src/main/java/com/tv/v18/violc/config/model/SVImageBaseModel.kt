// Image settings of one aspect ratio in the platform config; the code reads none of its values.
package com.tv.v18.violc.config.model

class SVImageBaseModel
