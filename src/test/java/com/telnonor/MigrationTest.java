/*
 * Builds a Derby source database from the /source.sql resource and a target from
 * src/main/sql/hiuser.sql, seeds the target with organization 2 so one copied insert collides, and
 * then runs TelnoNor_DB_Migration.main once with System.err captured. The @BeforeClass method does
 * all of this before any test, so the tests only read the finished target through rows and compare
 * the result with expected strings.
 */
package com.telnonor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.StringJoiner;

import org.apache.derby.tools.ij;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Makes a small source database and the empty target under target/derby-test, runs the migration
 * once as the program does, and reads the target back.
 */
public class MigrationTest {

	/**
	 * Receives System.err while the migration runs, so a test can look for the error it prints.
	 */
	private static final ByteArrayOutputStream errors = new ByteArrayOutputStream();

	@BeforeClass
	public static void migrate() throws Exception {
		// An absolute path keeps the database location fixed even if the working directory
		// changes.
		File home = new File("target/derby-test").getAbsoluteFile();
		if (home.exists()) {
			// Reverse order visits children before their parent directory, so each directory is
			// already empty when it is deleted; without this a rerun would find the old databases.
			Files.walk(home.toPath()).sorted(Comparator.reverseOrder()).map(p -> p.toFile()).forEach(File::delete);
		}
		// Set before the first connection below, so the relative database names resolve under
		// home.
		System.setProperty("derby.system.home", home.getPath());
		try (Connection source = DriverManager.getConnection("jdbc:derby:derby_3.1/db/hiee;create=true");
				InputStream sql = MigrationTest.class.getResourceAsStream("/source.sql")) {
			// runScript returns the number of statements that failed, so 0 means the whole script
			// ran.
			assertEquals(0, ij.runScript(source, sql, "UTF-8", System.out, "UTF-8"));
		}
		try (Connection target = DriverManager.getConnection("jdbc:derby:derby_4.0/db/hiee;create=true");
				InputStream sql = new FileInputStream("src/main/sql/hiuser.sql")) {
			assertEquals(0, ij.runScript(target, sql, "UTF-8", System.out, "UTF-8"));
			// Organization 2 is already in the target, so its insert fails.
			PreparedStatement existing = target.prepareStatement("INSERT INTO HIUSER.ORGANIZATION VALUES (?, ?, ?)");
			// Same ID as a source organization, so the migration's copy of that row hits the
			// primary key.
			existing.setInt(1, 2);
			existing.setString(2, "Existing");
			existing.setString(3, "Existing");
			existing.executeUpdate();
		}
		PrintStream err = System.err;
		// Autoflush pushes each println into the buffer at once.
		System.setErr(new PrintStream(errors, true));
		try {
			TelnoNor_DB_Migration.main(new String[0]);
		} finally {
			// Restored in finally, so a throwing main still leaves System.err usable for the other
			// tests.
			System.setErr(err);
		}
	}

	/** Each row of the target as its columns joined by '|'. */
	private static List<String> rows(String sql, Object... params) throws Exception {
		List<String> rows = new ArrayList<>();
		try (Connection conn = DriverManager.getConnection("jdbc:derby:derby_4.0/db/hiee");
				PreparedStatement statement = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				statement.setObject(i + 1, params[i]);
			}
			ResultSet resultSet = statement.executeQuery();
			while (resultSet.next()) {
				StringJoiner row = new StringJoiner("|");
				// A SQL NULL comes back from getString as null, which StringJoiner writes as the
				// text "null", as in "2|null|ROLE_USER".
				for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++) {
					row.add(resultSet.getString(i));
				}
				rows.add(row.toString());
			}
		}
		return rows;
	}

	@Test
	public void organizationsAreCopied() throws Exception {
		assertEquals(Arrays.asList("1|Head office|Oslo"),
				rows("SELECT * FROM HIUSER.ORGANIZATION WHERE ID = ?", 1));
	}

	@Test
	public void usersAreCopied() throws Exception {
		assertEquals(Arrays.asList("1|alice@example.org|true|false|1|secret1|alice"),
				rows("SELECT * FROM HIUSER.H_USERS WHERE ID = ?", 1));
	}

	@Test
	public void profilesAreCopied() throws Exception {
		assertEquals(Arrays.asList("1|theme|dark|1", "2|lang|no|2"),
				rows("SELECT * FROM HIUSER.PROFILE ORDER BY ID"));
	}

	@Test
	public void rolesAreCopiedAndRoleViewerAdded() throws Exception {
		// Ordering by ID puts ROLE_VIEWER last because it gets the highest ID.
		assertEquals(Arrays.asList("ROLE_ADMIN", "ROLE_USER", "ROLE_MANAGER", "ROLE_VIEWER"),
				rows("SELECT ROLE_NAME FROM HIUSER.ROLE ORDER BY ID"));
	}

	@Test
	public void userRolesAreCopied() throws Exception {
		assertEquals(Arrays.asList("1|1", "2|2"), rows("SELECT * FROM HIUSER.USER_ROLE ORDER BY ROLE_ID"));
	}

	@Test
	public void nullOrgIdArrivesAsNull() throws Exception {
		assertEquals(Arrays.asList("2|bob@example.org|false|true|null|secret2|bob"),
				rows("SELECT * FROM HIUSER.H_USERS WHERE ID = ?", 2));
		// Role 2 has no organization, so its ORG_ID must stay NULL rather than become 0.
		assertEquals(Arrays.asList("2|null|ROLE_USER"), rows("SELECT * FROM HIUSER.ROLE WHERE ID = ?", 2));
	}

	@Test
	public void roleViewerGetsHighestRoleIdPlusOneAndNullOrgId() throws Exception {
		// The source's role IDs 1, 2 and 4 have a gap: three roles read, but ID 4 is taken.
		assertEquals(Arrays.asList("5|null"),
				rows("SELECT ID, ORG_ID FROM HIUSER.ROLE WHERE ROLE_NAME = ?", "ROLE_VIEWER"));
	}

	@Test
	public void failedInsertIsPrintedAndLaterRowsAreCopied() throws Exception {
		// Derby's message for the rejected organization 2 insert must reach System.err.
		assertTrue(errors.toString().contains("duplicate key value"));
		// Row 3 comes after the failed row 2, so the migration went on past the error, and the
		// seeded "Existing" values were kept.
		assertEquals(Arrays.asList("1|Head office|Oslo", "2|Existing|Existing", "3|Branch|Trondheim"),
				rows("SELECT * FROM HIUSER.ORGANIZATION ORDER BY ID"));
	}

	@Test
	public void insertConnectionsAreClosed() throws Exception {
		// Each open connection holds a transaction; only the one this query runs on is left.
		assertEquals(Arrays.asList("1"), rows("SELECT COUNT(*) FROM SYSCS_DIAG.TRANSACTION_TABLE"));
	}
}
