/*
 * Empty class with no members; its unused-code warning is suppressed.
 */
package com.brabetra.shapeeditor;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {}
