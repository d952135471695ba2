/*
 * Holds only an empty package-private class that carries no state and defines no methods.
 */
package com.valtabex.pro.main.di;

class ComponentPlaceholder {
}
