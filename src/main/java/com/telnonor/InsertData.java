/*
 * Writes rows into the HIUSER tables of the embedded Derby database named by the derby_4.0
 * connection URL, one row per method call. Each insert method opens its own connection through
 * getConnection, binds the fields of one model object to positional parameters, runs a single-row
 * insert, and lets try-with-resources close the statement and then the connection. Errors are
 * printed and swallowed, so a rejected row returns normally and the caller goes on to the next
 * one.
 */
package com.telnonor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

/**
 * This class Inserts values to 4.0 Derby and is called by FetchData class
 * 
 *
 */
public class InsertData {

	/**
	 * This method is to establish as connection with 4.0 Derby
	 * @return
	 * @throws Exception
	 */
	public Connection getConnection() throws Exception {
		// Loading the embedded driver lets DriverManager resolve the jdbc:derby URL; any failure
		// here or in getConnection propagates to the insert methods, which catch and print it.
		Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
			Connection conn = DriverManager
					.getConnection("jdbc:derby:derby_4.0//db//hiee");

			// This check only decides whether to log; conn is returned either way.
			if(conn!=null)
			System.out.println("4.0 derby Connection success");

		return conn;

	}

	/**
	 * This method inserts user values to 4.0 Derby
	 * @param user
	 */
	public void insertUsers(Users user) {
		System.out.println("InsertData:- Users");
		int result;
		// A new connection is opened and closed for every row, so no state is kept between calls
		// and each instance can be discarded after one insert.
		try (Connection conn = getConnection();
				PreparedStatement statement = conn
						.prepareStatement("insert into HIUSER.H_USERS values(?,?,?,?,?,?,?)")) {
			// The insert lists no columns, so the seven parameters must follow the column order of
			// HIUSER.H_USERS; FetchData reads ADMIN.H_USERS columns 1 to 7 in this same order.
			statement.setInt(1, user.getID());
			statement.setString(2, user.getEMAILADDRESS());
			statement.setBoolean(3, user.isENABLED());
			statement.setBoolean(4, user.isISEXTERNALLYAUTHENTICATED());
			// an org id of 0 is stored as NULL
			if (user.getORG_ID() == 0) {

				// Setting null sends SQL NULL; a source user whose ORG_ID was NULL comes back from
				// ResultSet.getInt as 0 and so is written as NULL again.
				statement.setString(5, null);
			} else {

				statement.setInt(5, user.getORG_ID());
			}
			statement.setString(6, user.getPASSWORD());
			statement.setString(7, user.getUSERNAME());
			// executeUpdate returns the inserted row count, 1 here; a duplicate ID or rejected
			// value throws instead and lands in the catch below.
			result = statement.executeUpdate();
			if (result > 0) {
				System.out.println("UserTable-Data insertion successful");
			}

		} catch (Exception e) {
			// Only printed, so the caller cannot tell a failed row from a stored one except by the
			// missing success message.
			e.printStackTrace();
		}

	}

	/**
	 * This method inserts Organization values to 4.0 Derby
	 * @param org
	 */
	public void insertOrg(Organization org) {
		System.out.println("InsertData:- Organization");
		int result;
		try (Connection conn = getConnection();
				PreparedStatement statement = conn
						.prepareStatement("insert into HIUSER.Organization values(?,?,?)")) {
			// Three positional parameters in the column order of HIUSER.Organization, matching the
			// order FetchData reads ID, description and name.
			statement.setInt(1, org.getID());
			statement.setString(2, org.getORG_DESC());
			statement.setString(3, org.getORG_NAME());
			result = statement.executeUpdate();
			if (result > 0) {
				System.out.println("Org Table insertion successful");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method inserts Role values to 4.0 Derby
	 * @param role
	 */
	public void insertRoles(Role role) {
		System.out.println("Inside insert Roles");
		int result;
		try (Connection conn = getConnection();
				PreparedStatement statement = conn
						.prepareStatement("insert into HIUSER.ROLE(ID,ORG_ID,ROLE_NAME) values(?,?,?)")) {
			// Unlike the other inserts this one names its columns, so ROLE may hold further
			// columns that then take their defaults.
			statement.setInt(1, role.getID());

			// Same rule as for users: an ORG_ID of 0, for example one read from a NULL source
			// column, is written as NULL.
			if (role.getORG_ID() == 0) {

				statement.setString(2, null);
			} else {

				statement.setInt(2, role.getORG_ID());
			}
			statement.setString(3, role.getROLE_NAME());
			result = statement.executeUpdate();
			if (result > 0) {
				System.out.println("Role Table insertion successful");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * This method inserts User_role values to 4.0 Derby
	 * @param role_id
	 * @param user_id
	 */
	public void insertuserRoles(int role_id, int user_id) {
		System.out.println("InsertData:- userRoles");
		int result;
		try (Connection conn = getConnection();
				PreparedStatement statement = conn
						.prepareStatement("insert into HIUSER.USER_ROLE values(?,?)")) {
			// Logs the pair before binding, so a failing pair can be spotted in the output just
			// above its stack trace.
			System.out.println("role-user "+role_id+":"+user_id);
			// Role ID goes first and user ID second, the positional column order of
			// HIUSER.USER_ROLE.
			statement.setInt(1, role_id);
			statement.setInt(2, user_id);
			result = statement.executeUpdate();
			if (result > 0) {
				System.out.println("userROLE Table insertion successful");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * This method inserts Profile values to 4.0 Derby
	 * @param profile
	 */
	public void insertProfiles(Profiles profile) {
		System.out.println("InsertData:- Profile");
		int result;
		try (Connection conn = getConnection();
				PreparedStatement statement = conn
						.prepareStatement("insert into HIUSER.PROFILE values(?,?,?,?)")) {
			// ID and PROFILE_NAME are read straight from the package-private fields while the
			// others use getters; both give the same values.
			statement.setInt(1, profile.ID);
			statement.setString(2, profile.PROFILE_NAME);
			statement.setString(3, profile.getPROFILE_VALUE());
			// USER_ID is bound with setInt, so a 0 stays 0 here rather than becoming NULL as org
			// IDs do.
			statement.setInt(4, profile.getUSER_ID());

			result = statement.executeUpdate();
			if (result > 0) {
				System.out.println("Profile Table insertion successful");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * This method inserts the ROLE_VIEWER role to 4.0 Derby
	 * @param role_id
	 */
	public void insertRoleViewer(int role_id) {
		System.out.println("Inside insert Roles");
		int result;
		try (Connection conn = getConnection();
				PreparedStatement statement = conn
						.prepareStatement("insert into HIUSER.ROLE(ID,ORG_ID,ROLE_NAME) values(?,?,?)")) {
				// The caller chooses the ID; FetchData passes the highest role ID it read plus one
				// so it does not clash with the copied roles.
				statement.setInt(1, role_id);
				// ROLE_VIEWER belongs to no organization, so its ORG_ID is NULL.
				statement.setString(2, null);
			statement.setString(3, "ROLE_VIEWER");
			result = statement.executeUpdate();
			if (result > 0) {
				System.out.println("Role : ROLE_VIEWER inserted");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
