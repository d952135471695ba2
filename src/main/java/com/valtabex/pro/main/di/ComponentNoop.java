/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package com.valtabex.pro.main.di;

class ComponentNoop {
}
