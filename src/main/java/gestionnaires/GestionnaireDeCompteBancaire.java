/*
 * A stateless bean that creates, lists and transfers between bank accounts through a
 * container-injected EntityManager. Every account built here gets an OperationBancaire for its
 * opening balance added to its operations before being persisted. transfertCompte loads both
 * accounts through getCompte, moves the amount with the accounts' own withdraw and deposit
 * methods, then adds a debit and a credit operation; these changes to managed entities are tracked
 * by the persistence context.
 */
package gestionnaires;

import banque.Client;
import banque.CompteBancaire;
import banque.CompteCourant;
import banque.CompteEpargne;
import banque.OperationBancaire;

import java.util.Collection;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class GestionnaireDeCompteBancaire {
    
// utilise tous les accès en base de données
@PersistenceContext
private EntityManager em;




/**
 * Builds a plain account labelled "Normal" with zeros for the two trailing values, records the
 * initial deposit as its first operation, then persists it.
 */
public CompteBancaire CreerCompteBancaire(String nom_proprio, int solde_compte){

    CompteBancaire cb = new CompteBancaire(nom_proprio, solde_compte, "Normal", 0, 0);

    OperationBancaire op = new OperationBancaire("Création du compte", solde_compte);

    cb.getOperations().add(op);

    em.persist(cb);

    return cb;
}



public Collection<CompteBancaire> getAllComptes() {

    Query q = em.createQuery("select c from CompteBancaire c");

    return q.getResultList();

}


// fonction qui cree et persiste quelques comptes bancaire en base

public void creerComptesTest(){

    // 4 clients

    Client cyril = new Client("Durand","Paul","adr1","0100000001");
    

    // Each test account gets a creation operation carrying the same amount as its starting
    // balance.
    CompteEpargne ce1 = new CompteEpargne("Paul",25000000);

    OperationBancaire op1 = new OperationBancaire("Création du compte épargne", 25000000);

    ce1.getOperations().add(op1);

    CompteCourant cc1 = new CompteCourant("Paul", 50000000);


    OperationBancaire op2 = new OperationBancaire("Création du compte courant", 50000000);

    cc1.getOperations().add(op2);

    cyril.getComptes().add(ce1);

    cyril.getComptes().add(cc1);


    Client vanessa = new Client("Martin","Claire","adr2","0100000002");

    CompteBancaire ce2 = new CompteEpargne("Claire", 50000000);

    OperationBancaire op3 = new OperationBancaire("Création du compte",50000000);

    ce2.getOperations().add(op3);


    vanessa.getComptes().add(ce2);
    


    Client julien = new Client("Petit","luc","adr3","0100000003");

    CompteEpargne ce3 = new CompteEpargne("Luc", 100000000);
    
    OperationBancaire op4 = new OperationBancaire("Création du compte épargne",100000000);

    ce3.getOperations().add(op4);

    julien.getComptes().add(ce3);



    Client michel = new Client("Bernard","Marc","adr4","0100000004");

    CompteEpargne ce4 = new CompteEpargne("Marc", 200000);

    OperationBancaire op5 = new OperationBancaire("Création du compte épargne",200000);

    ce4.getOperations().add(op5);


    CompteCourant cc2 = new CompteCourant("Marc", 20000000);
    
    OperationBancaire op6 = new OperationBancaire("Création du compte courant", 20000000);

    cc2.getOperations().add(op6);


    michel.getComptes().add(ce4);

    michel.getComptes().add(cc2);

    
// sauvegardes des clients

    em.persist(cyril);
    em.persist(julien);
    em.persist(vanessa);
    em.persist(michel);




}



public void transfertCompte(int cdId, int ccId, int montant){


    // Both lookups run before any balance changes, so an unknown id throws and leaves both
    // accounts untouched.
    CompteBancaire cd = getCompte(cdId);

    CompteBancaire cc = getCompte(ccId);


    cd.RetirerArgent(montant);

    cc.AjouterArgent(montant);



    // Each side gets its own record with the same amount, so the two histories mirror each other.
    OperationBancaire op = new OperationBancaire("Débit", montant);

    cd.getOperations().add(op);


    OperationBancaire op2 = new OperationBancaire("Crédit", montant);

    cc.getOperations().add(op2);





}



/**
 * getSingleResult throws NoResultException when no account has this id, which stops
 * transfertCompte before any money moves.
 */
public CompteBancaire getCompte(int id) {

    Query q = em.createQuery("select c from CompteBancaire c where c.id=:id");

    q.setParameter("id", id);

    return (CompteBancaire)q.getSingleResult();


}

}
