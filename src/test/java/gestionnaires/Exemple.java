/*
 * A command-line demo. It starts an embedded EJB container, binds itself so its @EJB fields are
 * injected, seeds the test data, and prints each client with the type, balance and operation count
 * of every account. It then moves 1000 between the first two accounts listed, prints both balances
 * reread afterwards, and closes the container.
 */
package gestionnaires;

import banque.Client;
import banque.CompteBancaire;

import java.util.Iterator;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

public class Exemple {

    @EJB
    private GestionnaireDeCompteBancaire comptes;

    @EJB
    private GestionnaireDeClients clients;

    public static void main(String[] args) throws Exception {
        EJBContainer container = EJBContainer.createEJBContainer();
        Exemple e = new Exemple();
        // Binding under "inject" fills the @EJB fields; without it e.comptes and e.clients are
        // still null on the next line.
        container.getContext().bind("inject", e);
        e.comptes.creerComptesTest();
        for (Client client : e.clients.getAllClients()) {
            System.out.println(client.getNom());
            for (CompteBancaire c : client.getComptes()) {
                System.out.println("  " + c.getType() + " " + c.getSolde() + ", opérations : " + c.getOperations().size());
            }
        }
        Iterator<CompteBancaire> it = e.comptes.getAllComptes().iterator();
        // At least two accounts must exist, or next() throws NoSuchElementException.
        int debit = it.next().getId();
        int credit = it.next().getId();
        e.comptes.transfertCompte(debit, credit, 1000);
        System.out.println("Après transfert de 1000 : " + e.comptes.getCompte(debit).getSolde()
                + " et " + e.comptes.getCompte(credit).getSolde());
        container.close();
    }

}
