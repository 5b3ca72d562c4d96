/*
 * A JPA entity for one account operation, with a text description and an integer amount; only the
 * description is read back, and it is reached through an account's operations collection.
 */
package banque;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class OperationBancaire implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private int id;

    private String description;

    private int montant;

    /**
     * JPA needs this no-argument constructor when loading rows.
     */
    public OperationBancaire() {

    }

    public OperationBancaire(String description, int montant) {
        this.description = description;
        this.montant = montant;
    }

    public String getDescription() {
        return description;
    }

}
