/*
 * Serializable type with no fields, so an instance carries no data.
 */
package com.alsator.RedCrossPad.dto;

import java.io.Serializable;

public class EmptyDTO implements Serializable {
}
