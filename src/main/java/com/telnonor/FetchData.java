package com.telnonor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * This class fetches all the values from an existing 3.1 Derby and  <br>
 * provides the values to InsertData class
 *
 */
public class FetchData {
	/**
	 * This method establishes the connection to 3.1 Derby 
	 * @return
	 * @throws Exception
	 */
	public Connection getConnection() throws Exception {
		// Loads the embedded Derby driver. The database path is relative, so Derby resolves it
		// against the working directory unless derby.system.home is set.
		Class.forName("org.apache.derby.jdbc.EmbeddedDriver").newInstance();
		return DriverManager
				.getConnection("jdbc:derby:derby_3.1//db//hiee");

	}
	
	/**
	 * This method provides the Values from Users Table
	 */
	public void getUsers() {
		System.out.println("FetchData:- getUsers");
		ResultSet resultSet = null;
		try (Connection conn = getConnection();
				PreparedStatement statement = conn
						.prepareStatement("SELECT * from ADMIN.H_USERS")) {
			resultSet = statement.executeQuery();

			// Columns are read by position, so they must follow the H_USERS column order. An SQL
			// NULL comes back as 0, false or null.
			while (resultSet.next()) {
				InsertData insertUser = new InsertData();
				Users user = new Users();
				user.setID(resultSet.getInt(1));
				user.setEMAILADDRESS(resultSet.getString(2));
				user.setENABLED(resultSet.getBoolean(3));
				user.setISEXTERNALLYAUTHENTICATED(resultSet.getBoolean(4));
				user.setORG_ID(resultSet.getInt(5));
				user.setPASSWORD(resultSet.getString(6));
				user.setUSERNAME(resultSet.getString(7));

				// Each row is written as soon as it is read. An exception ends the loop, and the
				// rows already copied stay in the target.
				insertUser.insertUsers(user);
			}
		} catch (Exception e) {
			// Errors are only printed, and the caller is not told.
			e.printStackTrace();
		}

	}

	/**
	 * This method provides the Values from Organization Table
	 */
	public void getOrganizations() {
		System.out.println("FetchData:- Organization");
		ResultSet resultSet = null;
		try (Connection conn = getConnection();
				PreparedStatement statement = conn
						.prepareStatement("SELECT * from ADMIN.ORGANIZATION")) {
			resultSet = statement.executeQuery();
			while (resultSet.next()) {
				Organization org = new Organization();
				InsertData insertOrg = new InsertData();
				org.setID(resultSet.getInt(1));
				org.setORG_DESC(resultSet.getString(2));
				org.setORG_NAME(resultSet.getString(3));
				insertOrg.insertOrg(org);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * This method provides the Values from Roles Table
	 */
	public void getRoles() {
		System.out.println("FetchData:- getRoles");
		InsertData insertRole = new InsertData();
		ResultSet resultSet = null;
		int highestRoleID=0;
		try (Connection conn = getConnection();
				PreparedStatement statement = conn
						.prepareStatement("SELECT ID,ORG_ID,ROLE_NAME from ADMIN.ROLE")) {
			resultSet = statement.executeQuery();

			while (resultSet.next()) {
				Role role = new Role();
				role.setID(resultSet.getInt(1));
				role.setORG_ID(resultSet.getInt(2));
				role.setROLE_NAME(resultSet.getString(3));
				System.out.println("Roles info: " + role);
				
				insertRole.insertRoles(role);
				// The highest ID read, so ROLE_VIEWER's ID is free even where the IDs have gaps.
				highestRoleID = Math.max(highestRoleID, role.getID());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This runs even if the query failed. With roles 1, 2 and 4 read, ROLE_VIEWER gets ID 5;
		// with none, it gets ID 1.
		insertRole.insertRoleViewer(highestRoleID+1);

	}

	/**
	 * This method provides the Values from User_Role Table
	 */
	public void getUserRoles() {
		System.out.println("Inside User Roles");

		ResultSet resultSet = null;
		try (Connection conn = getConnection();
				PreparedStatement statement = conn
						.prepareStatement("SELECT ROLE_ID,USER_ID from ADMIN.USER_ROLE")) {
			resultSet = statement.executeQuery();

			while (resultSet.next()) {
				InsertData insertRole = new InsertData();
				// Columns are read by name, so the source column order does not matter here.
				int role_id = resultSet.getInt("ROLE_ID");
				int user_id = resultSet.getInt("USER_ID");
				insertRole.insertuserRoles(role_id, user_id);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * This method provides the Values from Profile Table
	 */
	public void getProfiles() {
		System.out.println("FetchData:- getProfiles");
		ResultSet resultSet = null;
		
		try (Connection conn = getConnection();
				PreparedStatement statement = conn
						.prepareStatement("SELECT * from ADMIN.PROFILE")) {
			resultSet = statement.executeQuery();
			while (resultSet.next()) {
				InsertData profile_insert = new InsertData();
				Profiles profile = new Profiles();
				profile.setID(resultSet.getInt(1));
				profile.setPROFILE_NAME(resultSet.getString(2));
				profile.setPROFILE_VALUE(resultSet.getString(3));
				profile.setUSER_ID(resultSet.getInt(4));
				profile_insert.insertProfiles(profile);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


}
