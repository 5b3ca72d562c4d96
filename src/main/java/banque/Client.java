/*
 * A JPA entity for a bank customer: last name, first name, address, phone, and the accounts the
 * customer owns. The accounts are cascaded on every operation and loaded eagerly, so a persisted
 * or removed client carries its accounts along, and a loaded client arrives with them filled.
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
public class Client implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The persistence provider assigns this key on persist; until then it keeps the int default of
     * 0.
     */
    @Id
    @GeneratedValue
    private int id;

    private String nom;

    private String prenom;

    private String adresse;

    private String telephone;

    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private Collection<CompteBancaire> comptes = new ArrayList<CompteBancaire>();

    /**
     * JPA needs this no-argument constructor to build instances when reading rows.
     */
    public Client() {

    }

    public Client(String nom, String prenom, String adresse, String telephone) {
        this.nom = nom;
        this.prenom = prenom;
        this.adresse = adresse;
        this.telephone = telephone;
    }

    public int getId() {
        return id;
    }

    public String getNom() {
        return nom;
    }

    /**
     * Returns the live collection, so adding or removing here changes the mapped relation itself.
     */
    public Collection<CompteBancaire> getComptes() {
        return comptes;
    }

}
