// Stand-in for the UC union ads SDK's AdRequest (not served by a registry): the ids go nowhere.
package com.ucweb.union.ads;

public class AdRequest {

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {

		public Builder pub(String pub) {
			return this;
		}

		public Builder testDeviceId(String testDeviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
