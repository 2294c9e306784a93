// Stand-in for the UC union ads SDK's push service (not served by a registry): no network.
package com.ucweb.union.ads;

import android.content.Context;

public class Push {

	public static void start(Context context) {
	}
}
