/*
 * Holds one profile row, ID, name, value and owning user ID, filled by FetchData from columns 1 to
 * 4 of ADMIN.PROFILE and written by InsertData in that same positional order.
 */
package com.telnonor;

public class Profiles {

	int ID;
	String PROFILE_NAME;
	String PROFILE_VALUE;
	/**
	 * Kept as an int, so a NULL user ID in the source arrives as 0 and is written as 0, not NULL.
	 */
	int USER_ID;

	public Profiles() {

	}

	public Profiles(int iD, String pROFILE_NAME, String pROFILE_VALUE,
			int uSER_ID) {
		super();
		ID = iD;
		PROFILE_NAME = pROFILE_NAME;
		PROFILE_VALUE = pROFILE_VALUE;
		USER_ID = uSER_ID;
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public String getPROFILE_NAME() {
		return PROFILE_NAME;
	}

	public void setPROFILE_NAME(String pROFILE_NAME) {
		PROFILE_NAME = pROFILE_NAME;
	}

	public String getPROFILE_VALUE() {
		return PROFILE_VALUE;
	}

	public void setPROFILE_VALUE(String pROFILE_VALUE) {
		PROFILE_VALUE = pROFILE_VALUE;
	}

	public int getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(int uSER_ID) {
		USER_ID = uSER_ID;
	}
	
	@Override
	public String toString() {
		return "Profiles [ID=" + ID + ", PROFILE_NAME=" + PROFILE_NAME + ", PROFILE_VALUE=" + PROFILE_VALUE + ", USER_ID=" + USER_ID+ "]";
	}

}
