/*
 * Declares an empty class with no fields, methods or configuration values.
 */
package com.miravio.epicfightfix;

public class EpicFightFixConfig {
}
