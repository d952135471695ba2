/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valtabex.pro.main.di;

class EmptyStubB2 {}
