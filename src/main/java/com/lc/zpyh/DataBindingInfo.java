/*
 * Declares a public class with no fields, methods or constructors.
 */
package com.lc.zpyh;

public class DataBindingInfo {
}
