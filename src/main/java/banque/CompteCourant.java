/*
 * Defines a persistent account subtype whose constructor fixes the type label to "Courant" and
 * passes zero for both trailing base values.
 */
package banque;

import java.io.Serializable;

import javax.persistence.Entity;

@Entity
public class CompteCourant extends CompteBancaire implements Serializable {

    private static final long serialVersionUID = 1L;


    public CompteCourant() {

    }

    public CompteCourant(String nom_proprio, int solde_compte) {
        
        super(nom_proprio, solde_compte, "Courant", 0, 0);

        
    }



}
