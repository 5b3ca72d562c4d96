/*
 * A JPA entity for a bank account: owner name, integer balance, type label, rate and ceiling, plus
 * its operations, which are cascaded and eagerly loaded. The balance moves only through
 * AjouterArgent and RetirerArgent, which apply the amount exactly as given. For example, a balance
 * of 1000 with RetirerArgent(300) leaves 700. Recording a matching operation is a separate step
 * done through getOperations.
 */
package banque;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;

@Entity
public class CompteBancaire implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private int id;

    private String nom_proprio;

    /**
     * Balance in whole units as an int, so sums past Integer.MAX_VALUE wrap around.
     */
    private int solde_compte;

    private String type_compte;

    private int taux;

    private int plafond;

    /**
     * With CascadeType.ALL, operations added to this collection are persisted or merged together
     * with the account.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private Collection<OperationBancaire> operations = new ArrayList<OperationBancaire>();

    public CompteBancaire() {

    }

    public CompteBancaire(String nom_proprio, int solde_compte, String type_compte, int taux, int plafond) {
        this.nom_proprio = nom_proprio;
        this.solde_compte = solde_compte;
        this.type_compte = type_compte;
        this.taux = taux;
        this.plafond = plafond;
    }

    public int getId() {
        return id;
    }

    public int getSolde() {
        return solde_compte;
    }

    public String getType() {
        return type_compte;
    }

    /**
     * Returns the live collection; callers append operations here, and the cascade stores them
     * with the account.
     */
    public Collection<OperationBancaire> getOperations() {
        return operations;
    }

    public void AjouterArgent(int montant) {
        solde_compte += montant;
    }

    public void RetirerArgent(int montant) {
        solde_compte -= montant;
    }

}
