/*
 * Defines a persistent account subtype labelled "Epargne", passing 10 and 50000 as the two
 * trailing base-constructor values.
 */
package banque;

import java.io.Serializable;

import javax.persistence.Entity;

@Entity
public class CompteEpargne extends CompteBancaire implements Serializable {

    private static final long serialVersionUID = 1L;

   
    public CompteEpargne() {

    }

    public CompteEpargne(String nom_proprio, int solde_compte) {
        super(nom_proprio, solde_compte, "Epargne", 10, 50000);

    }

}
