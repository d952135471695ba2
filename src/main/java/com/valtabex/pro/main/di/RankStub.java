/*
 * Declares an empty package-private class that holds no state or behaviour.
 */
package com.valtabex.pro.main.di;

class RankStub {

}
