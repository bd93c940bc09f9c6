// Stand-in for Kaltura PlayKit (not served by any registry): the player states the stand-in reports.
package com.kaltura.playkit;

public enum PlayerState { IDLE, LOADING, READY, BUFFERING }
