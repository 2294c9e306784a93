// Stand-in for the UC union ads SDK's UnionAd (not served by a registry): what listeners are given.
package com.ucweb.union.ads;

public interface UnionAd {
}
