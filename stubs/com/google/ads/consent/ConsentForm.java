// Stand-in for the ads consent library: only the type is used.
package com.google.ads.consent;

public class ConsentForm {
}
