// Stand-in for the sahooz country picker's ExceptionCallback (com.sahooz.library:countrypicker).
// The app only passes null, so no member is declared.
package com.sahooz.library;

public interface ExceptionCallback {
}
