/*
 * Checks that the bundled catalogue loads. It points user.home at a fresh temp folder and
 * initializes the environment, then runs the projects and creators inits and compares what MData
 * reads with known values.
 */
package de.dravonor.ism.database;

import static org.junit.jupiter.api.Assertions.*;

import de.dravonor.ism.ISMStarter;
import de.dravonor.ism.loader.ISMLoader;
import java.nio.file.Files;
import java.util.Set;
import org.junit.jupiter.api.Test;

/**
 * The bundled catalogue as DataProjects and DataCreators read it.
 */
class CatalogueTest {
	@Test
	void projectsCollectionsAndCreatorsAreRead() throws Exception {
		System.setProperty("user.home", Files.createTempDirectory("catalogue").toString());
		ISMStarter.initializeEnvironment();
		ISMLoader.init(ISMLoader.INIT_PROJECTS, ISMLoader.INIT_CREATORS);
		assertEquals(26, MData.projectQuantity());
		IProject pack = MData.getProject(2);
		assertTrue(pack.isCollection());
		assertEquals(Set.of("Well", "Farm", "Market Stall"), pack.getStructureNames());
		assertEquals("Oakwright", pack.getCreatorName());
		assertArrayEquals(new int[] {0, 2}, pack.getCreator().getStrPIDs());
		// The collection holds three structures of 40, 120 and 85 blocks, so the total for project
		// 2 is 245.
		assertEquals(245, MData.totalBlocks(2));
		IProject pyramid = MData.getProject(5);
		assertFalse(pyramid.isCollection());
		assertEquals("2019-08-01", pyramid.getDateUpdated());
		assertEquals(MData.pidByURL("desert-pyramid"), 5);
	}
}
