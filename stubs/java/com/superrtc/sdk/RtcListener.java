// Stand-in for the superrtc engine of the Hyphenate call SDK (not served anywhere): the engine's
// listener of a call. No engine runs on this host, so nothing reports to it.
package com.superrtc.sdk;

public interface RtcListener {
}
