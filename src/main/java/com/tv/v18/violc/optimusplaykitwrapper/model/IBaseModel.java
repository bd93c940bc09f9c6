/*
 * Marker interface: implementers become Serializable without adding any methods.
 */
package com.tv.v18.violc.optimusplaykitwrapper.model;

import java.io.Serializable;

public interface IBaseModel extends Serializable {
}
