// Stand-in for the UC union ads SDK (not served by a registry): nothing to start, no network.
package com.ucweb.union.ads;

import android.content.Context;

public class UnionAdsSdk {

	public static void start(Context context) {
	}
}
