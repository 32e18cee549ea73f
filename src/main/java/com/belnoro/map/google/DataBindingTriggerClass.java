/*
 * Empty public class with no members, with unused warnings suppressed.
 */
package com.belnoro.map.google;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
