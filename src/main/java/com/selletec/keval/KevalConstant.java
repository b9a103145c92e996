/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.selletec.keval;

public class KevalConstant {
}
