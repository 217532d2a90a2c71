/*
 * Request object with no fields; its serializer reads and writes an empty element.
 */
package com.bralaren.fce.ws;

public class GetLicenseDetails {

	public GetLicenseDetails() {
	}

}
