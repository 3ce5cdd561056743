/*
 * Annotation type with no members; lacking @Retention, it is kept in class files only and not
 * visible at runtime.
 */
package com.melberen;

public @interface Marker {
}
