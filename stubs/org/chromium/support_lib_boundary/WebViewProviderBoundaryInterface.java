// Stands in for Chromium's WebView support-library boundary: one WebView's provider.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
