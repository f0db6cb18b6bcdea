/*
 * Runs the copy from the older Derby database into the 4.0 one by calling FetchData once per
 * table.
 */
package com.telnonor;

public class TelnoNor_DB_Migration {
	public static void main(String[] args) throws Exception {
		FetchData dataDump = new FetchData();
		System.out
				.println("***The DataDump Process from older version Derby to 4.0 Derby***");
		System.out.println("***THE PROCESS IS STARTED***");
		System.out.println("\n");
		// Each table comes after those whose IDs it holds: organizations, then users and profiles,
		// then roles, then the user-role pairs; each step catches its own errors, so a failed step
		// does not stop the later ones.
		dataDump.getOrganizations();
		dataDump.getUsers();
		dataDump.getProfiles();
		dataDump.getRoles();
		dataDump.getUserRoles();
		System.out.println("\n");
		System.out.println("***THE PROCESS IS ENDED***");

	}

}
