/*
 * JUnit tests for the account and client managers, sharing one embedded container per class: it is
 * started and seeded once, then closed at the end. JUnit builds a fresh instance for each test, so
 * injecter rebinds "inject" to fill that instance's @EJB fields. Data stays in the container
 * between tests, which run in no fixed order, so each test either creates its own accounts or
 * filters out "Normal" accounts that other tests may have added.
 */
package gestionnaires;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import banque.Client;
import banque.CompteBancaire;

import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.embeddable.EJBContainer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class GestionnairesTest {

    /**
     * Static so that a single container serves every test in the class.
     */
    private static EJBContainer container;

    @EJB
    private GestionnaireDeCompteBancaire comptes;

    @EJB
    private GestionnaireDeClients clients;

    @BeforeClass
    public static void demarrer() throws Exception {
        container = EJBContainer.createEJBContainer();
        // A temporary instance used only to reach the beans and seed the data before any test
        // runs.
        GestionnairesTest test = new GestionnairesTest();
        container.getContext().bind("inject", test);
        test.comptes.creerComptesTest();
    }

    @AfterClass
    public static void arreter() {
        container.close();
    }

    @Before
    public void injecter() throws Exception {
        container.getContext().bind("inject", this);
    }

    /**
     * Builds "type balance [descriptions]", with the descriptions sorted so the collection order
     * does not matter, e.g. "Normal 700 [Création du compte, Débit]".
     */
    private String relu(int id) {
        CompteBancaire c = comptes.getCompte(id);
        return c.getType() + " " + c.getSolde() + " " + c.getOperations().stream()
                .map(op -> op.getDescription()).sorted().collect(Collectors.toList());
    }

    @Test
    public void creerCompteBancaire() {
        // A new account is expected to have type "Normal", the given balance, and one creation
        // operation.
        assertEquals("Normal 300 [Création du compte]", relu(comptes.CreerCompteBancaire("Alice", 300).getId()));
    }

    @Test
    public void creerComptesTestPuisGetAllComptes() {
        // The seed is expected to hold six non-"Normal" accounts with one operation each; the
        // filter drops accounts that other tests may have created first.
        assertEquals("Courant 20000000 1, Courant 50000000 1, Epargne 100000000 1, Epargne 200000 1, "
                + "Epargne 25000000 1, Epargne 50000000 1", comptes.getAllComptes().stream()
                .filter(c -> !c.getType().equals("Normal")).map(c -> c.getType() + " " + c.getSolde() + " "
                + c.getOperations().size()).sorted().collect(Collectors.joining(", ")));
    }

    @Test
    public void transfertCompte() {
        int debit = comptes.CreerCompteBancaire("Dan", 1000).getId();
        int credit = comptes.CreerCompteBancaire("Eve", 500).getId();
        // Expected result: the debit side goes 1000-300=700 and the credit side 500+300=800, and
        // each side records one operation.
        comptes.transfertCompte(debit, credit, 300);
        assertEquals("Normal 700 [Création du compte, Débit]", relu(debit));
        assertEquals("Normal 800 [Création du compte, Crédit]", relu(credit));
    }

    @Test
    public void getAllClients() {
        // The expected account counts, 2+2+1+1, add up to the six seeded accounts.
        assertEquals("Bernard 2, Durand 2, Martin 1, Petit 1", clients.getAllClients().stream()
                .map(c -> c.getNom() + " " + c.getComptes().size()).sorted().collect(Collectors.joining(", ")));
    }

    @Test
    public void getClientById() {
        // Takes whichever client comes first, so at least one client must exist.
        Client client = clients.getAllClients().iterator().next();
        assertEquals(client.getNom(), clients.getClientById(client.getId()).getNom());
    }

    @Test
    public void idInconnu() {
        // An unknown id is expected to reach the caller as EJBException, the wrapper the container
        // puts around failures.
        assertThrows(EJBException.class, () -> comptes.getCompte(-1));
        assertThrows(EJBException.class, () -> clients.getClientById(-1));
    }

}
