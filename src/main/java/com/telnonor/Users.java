/*
 * Holds one user row with seven fields in the column order of H_USERS: FetchData fills them from
 * columns 1 to 7 of ADMIN.H_USERS and InsertData binds them to the seven positional parameters of
 * its insert in the same order, so adding or moving a field means changing both places.
 */
package com.telnonor;

public class Users {

	int ID;
	String EMAILADDRESS;
	boolean ENABLED;
	boolean ISEXTERNALLYAUTHENTICATED;
	/**
	 * A value of 0 means no organization: ResultSet.getInt yields 0 for a NULL column, and
	 * insertUsers turns 0 back into NULL.
	 */
	int ORG_ID;
	String PASSWORD;
	String USERNAME;

	public Users() {

	}

	/**
	 * Arguments follow the same column order as the fields, from ID through USERNAME.
	 */
	public Users(int iD, String eMAILADDRESS, boolean eNABLED,
			boolean iSEXTERNALLYAUTHENTICATED, int oRG_ID, String pASSWORD,
			String uSERNAME) {
		super();
		ID = iD;
		EMAILADDRESS = eMAILADDRESS;
		ENABLED = eNABLED;
		ISEXTERNALLYAUTHENTICATED = iSEXTERNALLYAUTHENTICATED;
		ORG_ID = oRG_ID;
		PASSWORD = pASSWORD;
		USERNAME = uSERNAME;
	}

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public String getEMAILADDRESS() {
		return EMAILADDRESS;
	}

	public void setEMAILADDRESS(String eMAILADDRESS) {
		EMAILADDRESS = eMAILADDRESS;
	}

	public boolean isENABLED() {
		return ENABLED;
	}

	public void setENABLED(boolean eNABLED) {
		ENABLED = eNABLED;
	}

	public boolean isISEXTERNALLYAUTHENTICATED() {
		return ISEXTERNALLYAUTHENTICATED;
	}

	public void setISEXTERNALLYAUTHENTICATED(boolean iSEXTERNALLYAUTHENTICATED) {
		ISEXTERNALLYAUTHENTICATED = iSEXTERNALLYAUTHENTICATED;
	}

	public int getORG_ID() {
		return ORG_ID;
	}

	public void setORG_ID(int oRG_ID) {
		ORG_ID = oRG_ID;
	}

	public String getPASSWORD() {
		return PASSWORD;
	}

	public void setPASSWORD(String pASSWORD) {
		PASSWORD = pASSWORD;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}

	@Override
	public String toString() {
		return "Users [ID=" + ID + ", EMAILADDRESS=" + EMAILADDRESS
				+ ", ENABLED=" + ENABLED + ", ISEXTERNALLYAUTHENTICATED="
				+ ISEXTERNALLYAUTHENTICATED + ", ORG_ID=" + ORG_ID
				+ ", PASSWORD=" + PASSWORD + ", USERNAME=" + USERNAME + "]";
	}
}
