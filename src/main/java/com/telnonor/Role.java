/*
 * Holds one role row, ID, organization ID and name; ORG_ID is an int, so a NULL in the source
 * arrives as 0, which insertRoles writes back as NULL.
 */
package com.telnonor;

public class Role {

	int ID;
	int ORG_ID;
	String ROLE_NAME;

	public Role() {

	}

	public Role(int iD, int oRG_ID, String rOLE_NAME) {
		super();
		ID = iD;
		ORG_ID = oRG_ID;
		ROLE_NAME = rOLE_NAME;
	}

	public int getID() {
		return ID;
	}

	@Override
	public String toString() {
		return "Role [ID=" + ID + ", ORG_ID=" + ORG_ID + ", ROLE_NAME="
				+ ROLE_NAME + "]";
	}

	public void setID(int iD) {
		ID = iD;
	}

	public int getORG_ID() {
		return ORG_ID;
	}

	public void setORG_ID(int oRG_ID) {
		ORG_ID = oRG_ID;
	}

	public String getROLE_NAME() {
		return ROLE_NAME;
	}

	public void setROLE_NAME(String rOLE_NAME) {
		ROLE_NAME = rOLE_NAME;
	}

}
