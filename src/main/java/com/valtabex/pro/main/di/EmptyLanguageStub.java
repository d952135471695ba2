/*
 * Declares an empty package-private class with no declared fields or methods.
 */
package com.valtabex.pro.main.di;

class EmptyLanguageStub {
}
