// Stand-in for Google Mobile Ads' AdRequest (not on the registries here): keeps the targeting the
// app sets, the gender alone.
package com.google.android.gms.ads;

public final class AdRequest {
	private final Integer gender;

	private AdRequest(Integer gender) {
		this.gender = gender;
	}

	public static final class Builder {
		private Integer gender;

		public Builder setGender(int gender) {
			this.gender = gender;
			return this;
		}

		public AdRequest build() {
			return new AdRequest(gender);
		}
	}
}
