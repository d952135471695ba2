/*
 * An empty package-private class with no members, state or behavior.
 */
package com.valtabex.pro.main.di;

class MessageCallComponentAccess {}
