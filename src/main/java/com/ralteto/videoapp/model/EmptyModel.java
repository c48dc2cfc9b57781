/*
 * Declares a type with no fields or methods beyond those inherited from Object.
 */
package com.ralteto.videoapp.model;

public class EmptyModel {
}
