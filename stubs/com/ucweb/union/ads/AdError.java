// Stand-in for the UC union ads SDK's AdError (not served by a registry); the stand-ins never fail.
package com.ucweb.union.ads;

public class AdError {
}
