/*
 * Builds the binary schema description for an ObjectBox store and hands it, with the matching
 * entity metadata, to a BoxStoreBuilder. builder() calls getModel(), which sets the model-wide
 * last entity, index and relation ids and then runs ten private build methods on one shared
 * ModelBuilder. Each build method adds one entity with its properties and closes it with
 * entityDone(). The resulting byte array seeds the BoxStoreBuilder, after which builder()
 * registers the EntityInfo singleton of every described entity.
 */
package com.talsavel.aky.bean.entity;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.job.QueryCollectionCareerOutput_;
import com.talsavel.aky.bean.entity.login.UserBriefDto_;
import com.talsavel.aky.data.objectbox.model.ArticleFocusModel_;
import com.talsavel.aky.data.objectbox.model.CollegeBriefDao_;
import com.talsavel.aky.data.objectbox.model.CollegeFocusModel_;
import com.talsavel.aky.data.objectbox.model.DBEntity_;
import com.talsavel.aky.data.objectbox.model.JobBriefDto_;
import com.talsavel.aky.data.objectbox.model.MajorBriefDto_;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel_;
import com.talsavel.aky.data.objectbox.model.SearchRecordModel_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds only static methods and no fields; each builder() call creates a new ModelBuilder and a
 * new BoxStoreBuilder, so repeated calls share no model objects.
 */
public class MyObjectBox {


    /**
     * Adds the entity with local id 6 and nine properties numbered 1 to 9 with no gaps.
     */
    private static void buildEntityArticleFocusModel(ModelBuilder modelBuilder) {
        // Opens a new entity on the shared builder, named through StringDecoder.decode like every
        // entity and property name in this class; the property calls that follow attach to this
        // entity until entityDone() closes it.
        ModelBuilder.EntityBuilder entity = modelBuilder.entity(StringDecoder.decode(""));
        // id takes a small local id plus a 64-bit uid, and ObjectBox matches stored data to the
        // model by uid, so altering either value turns this into a different entity for an
        // existing database file. In every entity here the lastPropertyId pair equals the id pair
        // of the highest-numbered property, here property 9 with uid 5915959442873146434L.
        entity.id(6, 1475986252824888551L).lastPropertyId(9, 5915959442873146434L);
        // All ten entities set this same flag value 1 right after their ids, so a new entity
        // written in this pattern repeats it.
        entity.flags(1);
        // In every entity the first property has local id 1, type code 6 and flags 3, and it is
        // the only property flagged 3 within its entity.
        entity.property(StringDecoder.decode(""), 6).id(1, 6168849565101246753L).flags(3);
        // Each further property follows the same chain: name, type code, then id(local id, uid);
        // within one entity no local id appears twice.
        entity.property(StringDecoder.decode(""), 9).id(2, 2343788817981581382L);
        entity.property(StringDecoder.decode(""), 5).id(3, 1118603060719299248L);
        entity.property(StringDecoder.decode(""), 9).id(4, 2774169920391502900L);
        entity.property(StringDecoder.decode(""), 9).id(5, 6456072095374796556L);
        entity.property(StringDecoder.decode(""), 9).id(6, 2029400041435916783L);
        entity.property(StringDecoder.decode(""), 9).id(7, 8402607104042501260L);
        entity.property(StringDecoder.decode(""), 5).id(8, 8604992971827807777L);
        entity.property(StringDecoder.decode(""), 9).id(9, 5915959442873146434L);
        // Closes this entity; getModel calls the build methods one after another on the same
        // builder, so each one finishes with this call before the next opens its own entity.
        entity.entityDone();
    }

    /**
     * Adds entity 3 with fifteen properties, ids 1 to 15 without gaps; apart from property 1 they
     * all use type code 9.
     */
    private static void buildEntityCollegeBriefDao(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity(StringDecoder.decode(""));
        entity.id(3, 6992787045565989416L).lastPropertyId(15, 3721221482598951460L);
        entity.flags(1);
        entity.property(StringDecoder.decode(""), 6).id(1, 8847148397599397374L).flags(3);
        entity.property(StringDecoder.decode(""), 9).id(2, 2789676191746511992L);
        entity.property(StringDecoder.decode(""), 9).id(3, 1212580060834099273L);
        entity.property(StringDecoder.decode(""), 9).id(4, 890856543644738613L);
        entity.property(StringDecoder.decode(""), 9).id(5, 8619002359765214330L);
        entity.property(StringDecoder.decode(""), 9).id(6, 8743874037990325700L);
        entity.property(StringDecoder.decode(""), 9).id(7, 5163610775335145254L);
        entity.property(StringDecoder.decode(""), 9).id(8, 20300639737279355L);
        entity.property(StringDecoder.decode(""), 9).id(9, 8577607905011498156L);
        entity.property(StringDecoder.decode(""), 9).id(10, 4001385986047274934L);
        entity.property(StringDecoder.decode(""), 9).id(11, 5648939487089587995L);
        entity.property(StringDecoder.decode(""), 9).id(12, 7293818538333733185L);
        entity.property(StringDecoder.decode(""), 9).id(13, 7849422797417737433L);
        entity.property(StringDecoder.decode(""), 9).id(14, 4054773202343813122L);
        entity.property(StringDecoder.decode(""), 9).id(15, 3721221482598951460L);
        entity.entityDone();
    }

    /**
     * Adds entity 7 with fifteen properties whose ids span 1 to 20 but skip 2, 9, 11, 13 and 14,
     * so lastPropertyId follows the highest id, 20, not the count of properties.
     */
    private static void buildEntityCollegeFocusModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity(StringDecoder.decode(""));
        entity.id(7, 7054237584746230551L).lastPropertyId(20, 4198736159655413551L);
        entity.flags(1);
        entity.property(StringDecoder.decode(""), 6).id(1, 9003122117166383864L).flags(3);
        // Numbering resumes at 3 because id 2 is unused in this entity; ObjectBox gives new
        // properties ids above lastPropertyId, so such gaps are not refilled.
        entity.property(StringDecoder.decode(""), 9).id(3, 5382850967727858144L);
        entity.property(StringDecoder.decode(""), 9).id(4, 875680613558676551L);
        entity.property(StringDecoder.decode(""), 9).id(5, 4158411224603514296L);
        entity.property(StringDecoder.decode(""), 9).id(6, 1782286606972947216L);
        entity.property(StringDecoder.decode(""), 9).id(7, 4747118114897414402L);
        entity.property(StringDecoder.decode(""), 9).id(8, 5362248172239782856L);
        entity.property(StringDecoder.decode(""), 9).id(10, 7955315433083397709L);
        entity.property(StringDecoder.decode(""), 9).id(12, 5784639724231662005L);
        entity.property(StringDecoder.decode(""), 9).id(15, 1937980550545696991L);
        entity.property(StringDecoder.decode(""), 9).id(16, 5759940334843760855L);
        entity.property(StringDecoder.decode(""), 9).id(17, 6144411352430052966L);
        entity.property(StringDecoder.decode(""), 9).id(18, 4836341272119471386L);
        entity.property(StringDecoder.decode(""), 9).id(19, 3799886817413569206L);
        entity.property(StringDecoder.decode(""), 9).id(20, 4198736159655413551L);
        entity.entityDone();
    }

    /**
     * Adds entity 1, the smallest entity here: four properties, of which 1 and 4 share type code 6
     * but carry different flags, 3 and 2.
     */
    private static void buildEntityDBEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity(StringDecoder.decode(""));
        entity.id(1, 2675432700842771188L).lastPropertyId(4, 2431040160718347849L);
        entity.flags(1);
        entity.property(StringDecoder.decode(""), 6).id(1, 3189202873924165020L).flags(3);
        entity.property(StringDecoder.decode(""), 9).id(2, 5004740639061719151L);
        entity.property(StringDecoder.decode(""), 9).id(3, 3958447958522622171L);
        // The only explicit flags call on any property other than property 1 anywhere in this
        // model.
        entity.property(StringDecoder.decode(""), 6).id(4, 2431040160718347849L).flags(2);
        entity.entityDone();
    }

    /**
     * Adds entity 4 with properties 1 to 15 in order, mixing type codes 5 and 9 after the first.
     */
    private static void buildEntityJobBriefDto(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity(StringDecoder.decode(""));
        entity.id(4, 3383413032087888765L).lastPropertyId(15, 2342485719559032685L);
        entity.flags(1);
        entity.property(StringDecoder.decode(""), 6).id(1, 1148750068519323199L).flags(3);
        entity.property(StringDecoder.decode(""), 5).id(2, 987687463255555220L);
        entity.property(StringDecoder.decode(""), 5).id(3, 2838866287178285952L);
        entity.property(StringDecoder.decode(""), 9).id(4, 1393309187767642641L);
        entity.property(StringDecoder.decode(""), 9).id(5, 2851184804401133426L);
        entity.property(StringDecoder.decode(""), 9).id(6, 1185824378868331888L);
        entity.property(StringDecoder.decode(""), 5).id(7, 8005610479857501477L);
        entity.property(StringDecoder.decode(""), 9).id(8, 3911075232560428924L);
        entity.property(StringDecoder.decode(""), 9).id(9, 8332483947935417482L);
        entity.property(StringDecoder.decode(""), 5).id(10, 6198541275199869381L);
        entity.property(StringDecoder.decode(""), 9).id(11, 6894023470257073131L);
        entity.property(StringDecoder.decode(""), 9).id(12, 8870807470468467127L);
        entity.property(StringDecoder.decode(""), 5).id(13, 2481366480289858713L);
        entity.property(StringDecoder.decode(""), 9).id(14, 5463715102148251714L);
        entity.property(StringDecoder.decode(""), 9).id(15, 2342485719559032685L);
        entity.entityDone();
    }

    /**
     * Adds entity 5 with seventeen properties in id order 1 to 17, mixing type codes 5 and 9 after
     * the first.
     */
    private static void buildEntityMajorBriefDto(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity(StringDecoder.decode(""));
        entity.id(5, 416011338641712896L).lastPropertyId(17, 4750738512904119604L);
        entity.flags(1);
        entity.property(StringDecoder.decode(""), 6).id(1, 5613420189688019411L).flags(3);
        entity.property(StringDecoder.decode(""), 5).id(2, 2548227227966490138L);
        entity.property(StringDecoder.decode(""), 9).id(3, 1426551313130682042L);
        entity.property(StringDecoder.decode(""), 5).id(4, 1242697063427687838L);
        entity.property(StringDecoder.decode(""), 9).id(5, 5772644107660769631L);
        entity.property(StringDecoder.decode(""), 9).id(6, 3911977646891519003L);
        entity.property(StringDecoder.decode(""), 5).id(7, 4593090708921557688L);
        entity.property(StringDecoder.decode(""), 9).id(8, 170697815500629461L);
        entity.property(StringDecoder.decode(""), 9).id(9, 7321534071386913891L);
        entity.property(StringDecoder.decode(""), 5).id(10, 6640586728211423248L);
        entity.property(StringDecoder.decode(""), 5).id(11, 8727218289557651377L);
        entity.property(StringDecoder.decode(""), 9).id(12, 2083862356759202941L);
        entity.property(StringDecoder.decode(""), 9).id(13, 7510094029817492205L);
        entity.property(StringDecoder.decode(""), 9).id(14, 3472468830375073441L);
        entity.property(StringDecoder.decode(""), 5).id(15, 5388937163660083507L);
        entity.property(StringDecoder.decode(""), 5).id(16, 4762596182918401704L);
        entity.property(StringDecoder.decode(""), 5).id(17, 4750738512904119604L);
        entity.entityDone();
    }

    /**
     * Adds entity 9 with seven properties whose ids are 1, 2, 3, 10, 5, 6 and 11, listed out of
     * numeric order and with 4, 7, 8 and 9 absent; lastPropertyId names 11, the largest.
     */
    private static void buildEntityMajorFocusModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity(StringDecoder.decode(""));
        entity.id(9, 4451818306567208938L).lastPropertyId(11, 6481086187351078407L);
        entity.flags(1);
        entity.property(StringDecoder.decode(""), 6).id(1, 2243525869778883188L).flags(3);
        entity.property(StringDecoder.decode(""), 9).id(2, 5942551559278165531L);
        entity.property(StringDecoder.decode(""), 9).id(3, 2163730109131636445L);
        entity.property(StringDecoder.decode(""), 9).id(10, 7379432862680703813L);
        entity.property(StringDecoder.decode(""), 9).id(5, 1298316728171238154L);
        entity.property(StringDecoder.decode(""), 9).id(6, 3578167453260408761L);
        entity.property(StringDecoder.decode(""), 5).id(11, 6481086187351078407L);
        entity.entityDone();
    }

    /**
     * Declares, property by property, the same sequence of fifteen type codes as the entity from
     * buildEntityJobBriefDto, but under entity id 10 and its own uids, so the two are separate
     * entities in the store.
     */
    private static void buildEntityQueryCollectionCareerOutput(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity(StringDecoder.decode(""));
        // Entity id 10 is the highest entity id in the model, which is why getModel's lastEntityId
        // repeats exactly this id and uid, 2104424825590550960L.
        entity.id(10, 2104424825590550960L).lastPropertyId(15, 4318031202855900315L);
        entity.flags(1);
        entity.property(StringDecoder.decode(""), 6).id(1, 586832546122280804L).flags(3);
        entity.property(StringDecoder.decode(""), 5).id(2, 5490542249112893839L);
        entity.property(StringDecoder.decode(""), 5).id(3, 8632536861926799325L);
        entity.property(StringDecoder.decode(""), 9).id(4, 1977086137751420247L);
        entity.property(StringDecoder.decode(""), 9).id(5, 2841771300093136367L);
        entity.property(StringDecoder.decode(""), 9).id(6, 8737438377247240246L);
        entity.property(StringDecoder.decode(""), 5).id(7, 4730662701950030015L);
        entity.property(StringDecoder.decode(""), 9).id(8, 3474799770166578000L);
        entity.property(StringDecoder.decode(""), 9).id(9, 7449707782524947254L);
        entity.property(StringDecoder.decode(""), 5).id(10, 7041470874856596857L);
        entity.property(StringDecoder.decode(""), 9).id(11, 3454524548412403031L);
        entity.property(StringDecoder.decode(""), 9).id(12, 5050393478702372374L);
        entity.property(StringDecoder.decode(""), 5).id(13, 1751852219390980845L);
        entity.property(StringDecoder.decode(""), 9).id(14, 3398302841584428613L);
        entity.property(StringDecoder.decode(""), 9).id(15, 4318031202855900315L);
        entity.entityDone();
    }

    /**
     * Adds entity 2 with three properties numbered 1 to 3.
     */
    private static void buildEntitySearchRecordModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity(StringDecoder.decode(""));
        entity.id(2, 8611181547417281158L).lastPropertyId(3, 3580956134830775009L);
        entity.flags(1);
        entity.property(StringDecoder.decode(""), 6).id(1, 36797879474204167L).flags(3);
        entity.property(StringDecoder.decode(""), 9).id(2, 8623594011025733515L);
        entity.property(StringDecoder.decode(""), 9).id(3, 3580956134830775009L);
        entity.entityDone();
    }

    /**
     * Adds entity 8, the largest here, with thirty-five properties whose ids run from 1 to 63 with
     * many gaps and out of numeric order; for example 58 and 60 are listed before 16.
     */
    private static void buildEntityUserBriefDto(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entity = modelBuilder.entity(StringDecoder.decode(""));
        // The highest id, 63, is also the last property listed, so lastPropertyId repeats that
        // property's uid 2117560423779499535L.
        entity.id(8, 4929933746076846039L).lastPropertyId(63, 2117560423779499535L);
        entity.flags(1);
        entity.property(StringDecoder.decode(""), 6).id(1, 7251834513549573234L).flags(3);
        entity.property(StringDecoder.decode(""), 5).id(2, 5048255715680037381L);
        entity.property(StringDecoder.decode(""), 9).id(3, 2948289187573168427L);
        entity.property(StringDecoder.decode(""), 9).id(5, 3069038269186116002L);
        entity.property(StringDecoder.decode(""), 5).id(6, 7200298619298039522L);
        // Type code 13 appears on this property only, in the whole model.
        entity.property(StringDecoder.decode(""), 13).id(58, 2856120647648422705L);
        entity.property(StringDecoder.decode(""), 9).id(53, 1169564681817772894L);
        entity.property(StringDecoder.decode(""), 9).id(54, 8655780556946925865L);
        entity.property(StringDecoder.decode(""), 9).id(55, 242035246548550527L);
        entity.property(StringDecoder.decode(""), 9).id(56, 8213806090689310775L);
        entity.property(StringDecoder.decode(""), 9).id(60, 7821824281327204000L);
        // Type code 1 appears only here and on property 49 of this same entity.
        entity.property(StringDecoder.decode(""), 1).id(16, 8320392795196160234L);
        entity.property(StringDecoder.decode(""), 9).id(17, 5394455587599551680L);
        entity.property(StringDecoder.decode(""), 5).id(18, 1920778672228763044L);
        entity.property(StringDecoder.decode(""), 9).id(21, 2169041434102953441L);
        entity.property(StringDecoder.decode(""), 9).id(22, 6855394554093218533L);
        entity.property(StringDecoder.decode(""), 5).id(27, 2010804250662241465L);
        entity.property(StringDecoder.decode(""), 9).id(28, 6207945053858758289L);
        entity.property(StringDecoder.decode(""), 9).id(29, 3443422166273317878L);
        entity.property(StringDecoder.decode(""), 9).id(30, 2711717196040422119L);
        entity.property(StringDecoder.decode(""), 9).id(31, 9141264714543068935L);
        entity.property(StringDecoder.decode(""), 5).id(34, 7945701417492853263L);
        entity.property(StringDecoder.decode(""), 5).id(37, 7570248129354998820L);
        entity.property(StringDecoder.decode(""), 5).id(38, 2618397631197038017L);
        entity.property(StringDecoder.decode(""), 5).id(39, 2026186719599776860L);
        entity.property(StringDecoder.decode(""), 9).id(40, 7504376816929937113L);
        entity.property(StringDecoder.decode(""), 9).id(41, 8936295082257173973L);
        entity.property(StringDecoder.decode(""), 9).id(42, 7236370644516971764L);
        entity.property(StringDecoder.decode(""), 5).id(45, 5259754490925606370L);
        entity.property(StringDecoder.decode(""), 1).id(49, 3731854199642657180L);
        entity.property(StringDecoder.decode(""), 9).id(50, 7941732382342040427L);
        entity.property(StringDecoder.decode(""), 9).id(51, 428774250904337404L);
        entity.property(StringDecoder.decode(""), 9).id(61, 1711660473841785292L);
        entity.property(StringDecoder.decode(""), 5).id(62, 3062957782531565028L);
        entity.property(StringDecoder.decode(""), 5).id(63, 2117560423779499535L);
        entity.entityDone();
    }

    /**
     * Call in your application:
     * <pre>
     *     builder = MyObjectBox.builder()
     * </pre>
     */
    public static BoxStoreBuilder builder() {
        // getModel() runs first, so the schema bytes exist before any entity metadata is
        // registered; the constructor receives the model as a byte array.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registers the EntityInfo singleton of each entity in the same order getModel builds
        // them; both lists name the same ten entities, so adding or dropping an entity means
        // changing the build method, the getModel call and this registration together.
        builder.entity(ArticleFocusModel_.__INSTANCE);
        builder.entity(CollegeBriefDao_.__INSTANCE);
        builder.entity(CollegeFocusModel_.__INSTANCE);
        builder.entity(DBEntity_.__INSTANCE);
        builder.entity(JobBriefDto_.__INSTANCE);
        builder.entity(MajorBriefDto_.__INSTANCE);
        builder.entity(MajorFocusModel_.__INSTANCE);
        builder.entity(QueryCollectionCareerOutput_.__INSTANCE);
        builder.entity(SearchRecordModel_.__INSTANCE);
        builder.entity(UserBriefDto_.__INSTANCE);
        // Returned without opening a store; the caller finishes configuration and builds the store
        // from it.
        return builder;
    }

    /**
     * Produces the model as bytes: the three model-wide last-id declarations come first, then the
     * ten entities, then build() serializes everything added to this ModelBuilder.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // lastEntityId equals the highest entity id and its uid, here entity 10 from
        // buildEntityQueryCollectionCareerOutput; entity ids 1 to 10 are all in use across the ten
        // build methods.
        modelBuilder.lastEntityId(10,
                2104424825590550960L);
        // Both set to id 0 with uid 0L, and no build method declares an index or a relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        // Build order here is alphabetical by method name rather than by entity id, giving ids 6,
        // 3, 7, 1, 4, 5, 9, 10, 2 and 8.
        buildEntityArticleFocusModel(modelBuilder);
        buildEntityCollegeBriefDao(modelBuilder);
        buildEntityCollegeFocusModel(modelBuilder);
        buildEntityDBEntity(modelBuilder);
        buildEntityJobBriefDto(modelBuilder);
        buildEntityMajorBriefDto(modelBuilder);
        buildEntityMajorFocusModel(modelBuilder);
        buildEntityQueryCollectionCareerOutput(modelBuilder);
        buildEntitySearchRecordModel(modelBuilder);
        buildEntityUserBriefDto(modelBuilder);
        // build() returns the serialized model, and the ModelBuilder is not kept, so each getModel
        // call yields its own array.
        return modelBuilder.build();
    }
}
