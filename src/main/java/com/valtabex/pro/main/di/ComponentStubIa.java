/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.valtabex.pro.main.di;

class ComponentStubIa {
}
