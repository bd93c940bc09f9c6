// Stand-in for Kaltura PlayKit (not served by any registry): the error type of a source the stand-in can't open.
package com.kaltura.playkit;

public enum PKPlayerErrorType { SOURCE_ERROR }
