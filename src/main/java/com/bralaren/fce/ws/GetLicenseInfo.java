/*
 * Request object with no fields, sent as an empty element.
 */
package com.bralaren.fce.ws;

public class GetLicenseInfo {

	public GetLicenseInfo() {
	}

}
