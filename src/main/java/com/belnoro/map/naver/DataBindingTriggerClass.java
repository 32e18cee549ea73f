/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.belnoro.map.naver;

public class DataBindingTriggerClass {
}
