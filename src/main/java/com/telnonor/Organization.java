/*
 * Holds one organization row, its ID, description and name, as FetchData reads it from
 * ADMIN.ORGANIZATION and InsertData writes it to HIUSER.Organization; the fields are
 * package-private, so same-package code may read them directly.
 */
package com.telnonor;

public class Organization {

	int ID;
	String ORG_DESC;
	String ORG_NAME;

	public Organization() {

	}

	public Organization(int iD, String oRG_DESC, String oRG_NAME) {
		super();
		ID = iD;
		ORG_DESC = oRG_DESC;
		ORG_NAME = oRG_NAME;
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public String getORG_DESC() {
		return ORG_DESC;
	}

	public void setORG_DESC(String oRG_DESC) {
		ORG_DESC = oRG_DESC;
	}

	public String getORG_NAME() {
		return ORG_NAME;
	}

	public void setORG_NAME(String oRG_NAME) {
		ORG_NAME = oRG_NAME;
	}

	@Override
	public String toString() {
		return "Organization [ID=" + ID + ", ORG_DESC=" + ORG_DESC
				+ ", ORG_NAME=" + ORG_NAME + "]";
	}

}
