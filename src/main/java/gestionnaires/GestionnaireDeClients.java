/*
 * A stateless bean that reads Client entities through a container-injected EntityManager,
 * returning either all of them or one by id.
 */
package gestionnaires;

import banque.Client;

import java.util.Collection;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class GestionnaireDeClients {

        // utilise tous les accès en base de données
    @PersistenceContext
    private EntityManager em;


    public Collection<Client> getAllClients() {
        Query q = em.createQuery("select c from Client c");
        return q.getResultList();
    }

    public Client getClientById(int idClient){

        Query q = em.createQuery("select c from Client c where c.id=:id");

        q.setParameter("id", idClient);

        // getSingleResult throws NoResultException when no client has this id.
        return (Client)q.getSingleResult();
    }
    

}
