// The flexi-layout rail's card adapter, by the name the rail holder imports.
package com.tv.v18.violc.home.view.adapter

typealias SVFlexiLayoutCardAdapter = unnamed.FlexiLayoutCardAdapter
