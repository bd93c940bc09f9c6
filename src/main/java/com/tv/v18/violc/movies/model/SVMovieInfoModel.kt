// One row group of the movie page: its trays and whether they are tabbed or not.
package com.tv.v18.violc.movies.model

import com.tv.v18.violc.home.model.SVTraysItem

class SVMovieInfoModel {
    var trayList: ArrayList<SVTraysItem>? = null
    var type: String? = null
}
